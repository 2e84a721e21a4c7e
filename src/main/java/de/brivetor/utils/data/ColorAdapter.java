package de.brivetor.utils.data;

/**
 * Reads the parts of an RGB color value in the form 0x00BBGGRR (red in the
 * lowest byte).
 */
public class ColorAdapter
{
  private ColorAdapter()
  {
  }

  /**
   * Example: 0x00332211 has red 0x11, green 0x22 and blue 0x33.
   */
  public static int getRed(int rgb)
  {
    return rgb & 0xFF;
  }

  public static int getGreen(int rgb)
  {
    return (rgb >> 8) & 0xFF;
  }

  public static int getBlue(int rgb)
  {
    return (rgb >> 16) & 0xFF;
  }
}
