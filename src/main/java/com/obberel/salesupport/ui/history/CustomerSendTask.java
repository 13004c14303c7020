/*
 * Resends one stored Customer record picked from the history list. doInBackground loads it by the
 * History id through customerDAO, off the main thread, and onPostExecute, which AsyncTask runs
 * afterwards on the main thread, hands it to RequestSend.sendCustomer.
 */
package com.obberel.salesupport.ui.history;

import android.os.AsyncTask;

import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;

class CustomerSendTask extends AsyncTask<Void, Void, Void> {

    final HistoryAdapter adapter;
    final History history;
    Customer customer = new Customer();

    CustomerSendTask(HistoryAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        customer = RoomDB.getAppDatabase(adapter.activity).customerDAO().getbyId(history.getId());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null result from getbyId means nothing is sent.
        if(customer != null){
            new RequestSend(adapter.mApiService, adapter.activity, "SingleSend", "HistoryAdapter").sendCustomer(customer);
        }
    }
}
