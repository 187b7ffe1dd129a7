package com.tt.travel_and_driver.base.widget.side;

import java.util.List;

/**
 * Position lookups for letter-indexed lists sorted by their letters.
 */
public class SideUtil {

    /**
     * Position of the first item under the given letter, or -1 when no item has it.
     */
    public static int getLetterPosition(List<? extends SideBase> list, String letter) {
        if (list == null || letter == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (letter.equalsIgnoreCase(list.get(i).getLetterName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the first item sharing the letter of the item at the given position, so a row
     * can tell whether it starts its letter's section.
     */
    public static int getPositionForSection(int position, List<? extends SideBase> list) {
        if (list == null || position < 0 || position >= list.size()) return -1;
        return getLetterPosition(list, list.get(position).getLetterName());
    }
}
