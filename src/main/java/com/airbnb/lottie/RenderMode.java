package com.airbnb.lottie;

/**
 * Rendering strategy used to decide between hardware and software rendering.
 */
public enum RenderMode {
    /**
     * Uses software rendering for mattes or masks below API 28, for more than four shapes,
     * or on API 25 and lower; otherwise hardware rendering.
     */
    AUTOMATIC,
    /**
     * Always uses hardware rendering.
     */
    HARDWARE,
    /**
     * Always uses software rendering.
     */
    SOFTWARE;

    public boolean useSoftwareRendering(int sdkInt, boolean hasMatteOrMask, int numShapes) {
        switch (this) {
            case HARDWARE:
                return false;
            case SOFTWARE:
                return true;
            case AUTOMATIC:
                // Checks run in order. With API 26 and no matte, 3 shapes gives hardware and 5
                // shapes gives software.
                if (hasMatteOrMask && sdkInt < 28) {
                    return true;
                }
                if (numShapes > 4) {
                    return true;
                }
                return sdkInt <= 25;
        }
        // Unreachable for the three constants. It is needed because the compiler sees no return
        // after the switch.
        return false;
    }
}
