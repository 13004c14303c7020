/*
 * A Cell whose constructor hands name and orientation unchanged to Cell.
 */
package com.obberel.salesupport.service.storage.model;

public class ColumnHeader extends Cell {

    public ColumnHeader(String name, String orientation) {
        super(name, orientation);
    }
}
