/*
 * Gson type token carrying the generic type List<PenjualanDetail> at run time, holding the
 * PaymentActivity it is built with.
 */
package com.obberel.salesupport;

import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PenjualanDetailListTypeToken extends TypeToken<List<PenjualanDetail>> {

    final PaymentActivity paymentActivity;

    PenjualanDetailListTypeToken(final PaymentActivity paymentActivity) {
        super();
        this.paymentActivity = paymentActivity;
    }
}
