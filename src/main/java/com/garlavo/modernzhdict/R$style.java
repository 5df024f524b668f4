/*
 * Maps each style resource name to an int identifier through public static fields. Like the other
 * resource tables, these are not final, so they cannot be used as switch case labels.
 */
package com.garlavo.modernzhdict;

public final class R$style {
  public static int AppTheme = 2131886093;

  public static int AppTheme_AppBarOverlay = 2131886094;

  public static int AppTheme_NoActionBar = 2131886095;

  public static int AppTheme_PopupOverlay = 2131886096;

  public static int CircleTextStyle = 2131886378;

  public static int DetailContentTitle = 2131886379;

  public static int IdiomContentText = 2131886394;

  public static int IdiomLabelText = 2131886395;

  public static int MyDialogStyle = 2131886416;

  public static int NegativeButtonStyle = 2131886417;

  public static int PositiveButtonStyle = 2131886433;

  public static int PrivacyThemeDialog = 2131886434;

  public static int RadioButtonStyle = 2131886435;

  public static int RecViewItem = 2131886436;

  public static int RecViewTitle = 2131886437;

  public static int TextDetailBaseInfo = 2131886645;

  public static int TextDetailBaseLabel = 2131886646;

  public static int TextDetailContentBody = 2131886647;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$style() {}
}
