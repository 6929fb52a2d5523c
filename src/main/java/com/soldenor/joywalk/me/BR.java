package com.soldenor.joywalk.me;

/**
 * Can be used to uniquely identify a bindable data variable.
 */
public class BR {
  /**
   * Id zero tells data binding that every bindable variable changed.
   */
  public static final int _all = 0;

  public static final int conversionDetailsInfo = 1;

  public static final int incomeExpenditureDetails = 2;

  public static final int myStockInfo = 3;

  public static final int viewModel = 4;
}
