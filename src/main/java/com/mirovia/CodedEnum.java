package com.mirovia;

/** An enum constant that stands for a numeric code of the MasterPass service. */
public interface CodedEnum {
    int getCode();
}
