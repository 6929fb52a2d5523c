/*
 * Integer ids naming data-binding variables; the mapper's BR lookup turns each id back into the
 * same name.
 */
package com.soldenor.joywalk.sport;

public class BR {
  public static final int _all = 0;

  public static final int conversionDetailsInfo = 1;

  public static final int incomeExpenditureDetails = 2;

  public static final int myStockInfo = 3;

  public static final int viewModel = 4;
}
