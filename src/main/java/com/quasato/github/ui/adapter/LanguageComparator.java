/*
 * Orders language names by their upper-cased first character only, so "Java" and "javascript"
 * compare equal.
 */
package com.quasato.github.ui.adapter;

import java.util.Comparator;

public class LanguageComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {

        // Both arguments are cast to String, so other element types throw ClassCastException.
        return compareLanguages((String) obj1, (String) obj2);
    }

    public int compareLanguages(String str1, String str2) {

        int compareResult = 0;

        char char1 = str1.toUpperCase().charAt(0);
        char char2 = str2.toUpperCase().charAt(0);

        if (char1 < char2) {
            compareResult = -1;
        } else if (char1 > char2) {
            compareResult = 1;
        } else {
            compareResult = 0;
        }
        return compareResult;
    }
}
