package com.lanvano.railcomcloudplatform.data.model.item;

import com.lanvano.railcomcloudplatform.global.NameInitials;

/**
 * Ordered by name initials. Names that do not start with an uppercase letter sort last, the same
 * group getInitialLetter shows as '#'.
 */
public abstract class AbsComparableCommodity implements Comparable<AbsComparableCommodity> {

    String goodsName;

    @Override
    public int compareTo(AbsComparableCommodity another) {
        char c1 = NameInitials.getInitial(goodsName);
        char c2 = NameInitials.getInitial(another.goodsName);
        boolean isUpper1 = Character.isUpperCase(c1);
        boolean isUpper2 = Character.isUpperCase(c2);
        // When this name's initial is not uppercase, this item sorts after a name with an uppercase
        // initial and equal to another name without one.
        if (!isUpper1) {
            return isUpper2 ? 1 : 0;
        } else if (!isUpper2) {
            return -1;
        }

        // Both initials are uppercase here, so the order follows the full initials strings.
        String s0 = NameInitials.getInitials(this.goodsName);
        String s1 = NameInitials.getInitials(another.goodsName);
        return s0.compareTo(s1);
    }

    public String getInitialLetter() {
        char c = NameInitials.getInitial(this.goodsName);

        // Any initial that is not an uppercase letter is grouped under '#'.
        if (!Character.isUpperCase(c)) {
            c = '#';
        }

        return String.valueOf(c);
    }
}
