/*
 * Integer IDs of this module's data-binding variables; _all is 0 and viewModel is 4.
 */
package com.soldenor.joywalk.main;

public class BR {
  public static final int _all = 0;

  public static final int conversionDetailsInfo = 1;

  public static final int incomeExpenditureDetails = 2;

  public static final int myStockInfo = 3;

  public static final int viewModel = 4;
}
