package com.peldevo.tour.api.task;

import java.io.Serializable;

/**
 * The sign-in lottery answer; no field of it is read.
 */
public class SignLotteryInfo implements Serializable {
}
