/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.obberel.salesupport.service.storage.model;

public class SendCustomer {
}
