package com.mirovia;

/** An enum constant that stands for a numeric code of the MasterPass service (see EnumHelper). */
public interface CodedEnum {
    int getCode();
}
