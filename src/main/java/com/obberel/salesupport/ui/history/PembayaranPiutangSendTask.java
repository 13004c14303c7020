/*
 * Started by HistoryAdapter for rows titled "Pelunasan". It fetches the PembayaranPiutang row with
 * the History id on a worker thread, then, on the main thread, forwards it to
 * RequestSend.sendPembayaranPiutang. Each instance runs once.
 */
package com.obberel.salesupport.ui.history;

import android.os.AsyncTask;

import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;

class PembayaranPiutangSendTask extends AsyncTask<Void, Void, Void> {

    final HistoryAdapter adapter;
    final History history;
    /**
     * Replaced by the lookup result before onPostExecute reads it, since AsyncTask runs
     * doInBackground first.
     */
    PembayaranPiutang pempi = new PembayaranPiutang();

    PembayaranPiutangSendTask(HistoryAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        pempi = RoomDB.getAppDatabase(adapter.activity).pembayaranPiutangDAO().getbyId(history.getId());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Nothing is sent when no row was returned.
        if(pempi != null){
            new RequestSend(adapter.mApiService, adapter.activity, "SingleSend", "HistoryAdapter").sendPembayaranPiutang(pempi);
        }
    }
}
