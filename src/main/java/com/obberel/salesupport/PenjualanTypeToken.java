/*
 * Gson type token carrying the Penjualan type at run time, holding the PaymentActivity it is built
 * with.
 */
package com.obberel.salesupport;

import com.obberel.salesupport.service.storage.model.Penjualan;
import com.google.gson.reflect.TypeToken;

class PenjualanTypeToken extends TypeToken<Penjualan> {

    final PaymentActivity paymentActivity;

    PenjualanTypeToken(final PaymentActivity paymentActivity) {
        super();
        this.paymentActivity = paymentActivity;
    }
}
