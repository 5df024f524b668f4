/*
 * Eleven named int constants, public static but not final, so any code can reassign them; the
 * values rise field by field from 2130772026 to 2130772056.
 */
package com.garlavo.modernzhdict;

public final class R$anim {

    private R$anim() {
    }

    public static int fab_in = 2130772026;
    public static int fab_out = 2130772027;
    public static int push_left_in = 2130772044;
    public static int push_left_in_first = 2130772045;
    public static int push_left_out = 2130772046;
    public static int push_left_out_first = 2130772047;
    public static int push_right_in = 2130772048;
    public static int push_right_out = 2130772049;
    public static int slide_in_right = 2130772052;
    public static int snackbar_in = 2130772055;
    public static int snackbar_out = 2130772056;
}
