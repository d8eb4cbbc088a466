package app.intro;

import ads.AdPosition;

/**
 * Switch cases of IntroActivity1.applyAdPositionLayout by AdPosition: 1 puts Next on the left
 * (indicator on the right); 0, the default, puts Next on the right.
 */
public final class AlignmentSwitchMap {
    public static final int[] positionMap = new int[AdPosition.values().length];

    static {
        positionMap[AdPosition.TOP_LEFT.ordinal()] = 1;
        positionMap[AdPosition.BOTTOM_LEFT.ordinal()] = 1;
    }

    private AlignmentSwitchMap() {
    }
}
