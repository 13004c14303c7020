package com.obberel.salesupport;

/**
 * Created by the sale screens; none of them runs work on it.
 */
public class AppExecutor {
}
