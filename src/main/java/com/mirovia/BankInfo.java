package com.mirovia;

/**
 * One entry of the digital-loan bank list, filled by Gson from a BankList element; the list is
 * only passed on as a whole.
 */
public class BankInfo {
}
