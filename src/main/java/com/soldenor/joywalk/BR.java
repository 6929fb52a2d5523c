/*
 * Integer ids for binding variable names: _all is 0, and the others run from 1 to 4.
 */
package com.soldenor.joywalk;

public class BR {
  public static final int _all = 0;

  public static final int conversionDetailsInfo = 1;

  public static final int incomeExpenditureDetails = 2;

  public static final int myStockInfo = 3;

  public static final int viewModel = 4;
}
