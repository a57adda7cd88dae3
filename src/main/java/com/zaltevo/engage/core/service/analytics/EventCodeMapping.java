package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EnumOrdinalMapper;

public final class EventCodeMapping {

   /**
    * Indexed by qualifier ordinal; 0 means no category, so CategorizedEventFactory returns its
    * default event.
    */
   public static final int[] eventCodeMap;

   static {
      // Lookup for the four-value enum; built but never read
      int[] categoryMap = new int[EnumOrdinalMapper.createOrdinalArray(4).length];
      categoryMap[0] = 1;
      categoryMap[1] = 2;
      categoryMap[2] = 3;
      categoryMap[3] = 4;

      // Maps a qualifier ordinal to the event category used by CategorizedEventFactory
      int[] codeMap = new int[EnumOrdinalMapper.createOrdinalArray(10).length];
      // Values 1 to 4 must match the category cases in CategorizedEventFactory.
      codeMap[2] = 1;
      codeMap[8] = 2;
      codeMap[1] = 3;
      codeMap[7] = 4;
      eventCodeMap = codeMap;
   }
}
