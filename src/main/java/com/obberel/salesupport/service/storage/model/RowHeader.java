/*
 * Passes both strings unchanged to the Cell constructor and adds no state.
 */
package com.obberel.salesupport.service.storage.model;

public class RowHeader  extends Cell {

    public RowHeader( String prodName, String prodPita) {
        super( prodName, prodPita );
    }
}
