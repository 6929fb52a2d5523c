/*
 * Assigns fixed integer ids, 0 through 4, to bindable variable names used by data binding.
 */
package com.soldenor.joywalk.challenge;

public class BR {
  public static final int _all = 0;

  public static final int conversionDetailsInfo = 1;

  public static final int incomeExpenditureDetails = 2;

  public static final int myStockInfo = 3;

  public static final int viewModel = 4;
}
