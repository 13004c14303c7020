/*
 * Started by HistoryAdapter for rows titled "Qr Code". It looks up the QrCodeHistory row by
 * History id through qrCodeHistoryDao in doInBackground. onPostExecute, which runs afterwards on
 * the main thread, then sends it with RequestSend.sendQrCodeHistory.
 */
package com.obberel.salesupport.ui.history;

import android.os.AsyncTask;

import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.QrCodeHistory;

class QrCodeHistorySendTask extends AsyncTask<Void, Void, Void> {

    final HistoryAdapter adapter;
    final History history;
    QrCodeHistory qrCodeHistory = new QrCodeHistory();

    QrCodeHistorySendTask(HistoryAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        qrCodeHistory = RoomDB.getAppDatabase(adapter.activity).qrCodeHistoryDao().getbyId(history.getId());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // If the lookup returned null, the send is skipped.
        if(qrCodeHistory != null){
            new RequestSend(adapter.mApiService, adapter.activity, "SingleSend", "HistoryAdapter").sendQrCodeHistory(qrCodeHistory);
        }
    }
}
