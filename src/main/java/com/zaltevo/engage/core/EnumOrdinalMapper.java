package com.zaltevo.engage.core;

/**
 * Helpers for enums stored as ints: a value is its ordinal plus one, and 0 stands for null.
 */
public final class EnumOrdinalMapper {

   private EnumOrdinalMapper() {}

   /**
    * The values of an enum with the given number of constants, in declaration order.
    */
   public static int[] createOrdinalArray(int size) {
      int[] values = new int[size];
      for (int i = 0; i < size; i++) {
         values[i] = i + 1;
      }
      return values;
   }

   /**
    * The ordinal of a stored value; 0 (null) throws as a null enum would.
    */
   public static int mapOrdinal(int value) {
      if (value == 0) {
         throw new NullPointerException();
      }
      return value - 1;
   }

   public static int hash(int value) {
      return Integer.hashCode(mapOrdinal(value));
   }
}
