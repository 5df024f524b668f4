/*
 * Holds int identifiers for three XML resources as mutable static fields.
 */
package com.garlavo.modernzhdict;

public final class R$xml {
  public static int gdt_file_path = 2132017152;

  public static int network_security_config = 2132017153;

  public static int pangle_file_paths = 2132017154;

  private R$xml() {}
}
