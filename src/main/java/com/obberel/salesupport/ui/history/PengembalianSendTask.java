/*
 * Started by HistoryAdapter for rows titled "Retur". It reads the Pengembalian row with the
 * History id through pengembalianDAO in doInBackground, then sends it from onPostExecute with
 * RequestSend.sendPengembalian. A new task is created for each tap.
 */
package com.obberel.salesupport.ui.history;

import android.os.AsyncTask;

import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Pengembalian;

class PengembalianSendTask extends AsyncTask<Void, Void, Void> {

    final HistoryAdapter adapter;
    final History history;
    Pengembalian pengembalian = new Pengembalian();

    PengembalianSendTask(HistoryAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        pengembalian = RoomDB.getAppDatabase(adapter.activity).pengembalianDAO().getbyId(history.getId());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null lookup result skips the send.
        if(pengembalian != null){
            new RequestSend(adapter.mApiService, adapter.activity, "SingleSend", "HistoryAdapter").sendPengembalian(pengembalian);
        }
    }
}
