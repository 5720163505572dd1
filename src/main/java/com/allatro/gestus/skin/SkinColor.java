/*
 * Derives three packed RGB colors from a player's skin image. get looks up the skin URL through
 * SkinJSON, reads the image with ImageIO, and averages the fully opaque pixels over fixed
 * rectangles for chest, legs and boots. Pixel averaging goes through the nested Color helper,
 * which unpacks and repacks ARGB ints. For legs and boots, each of two regions is averaged first,
 * and then those two results are averaged. Instances are immutable and are built only by get or
 * blank.
 */
package com.allatro.gestus.skin;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class SkinColor {
    public final int chest;
    public final int legs;
    public final int boots;

    private SkinColor(int chest, int legs, int boots) {
        this.chest = chest;
        this.legs = legs;
        this.boots = boots;
    }

    private static class Color {
        private final int data;

        private Color(int data) {
            this.data = data;
        }

        private Color(int red, int green, int blue) {
            // Each channel is masked to 8 bits and alpha is forced to 255, so (0x12, 0x34, 0x56)
            // packs to 0xff123456.
            data = 0xff000000 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff;
        }

        private Color(long red, long green, long blue) {
            this((int) red, (int) green, (int) blue);
        }

        public int getRed() {
            return (data >> 16) & 0xff;
        }

        public int getGreen() {
            return (data >> 8) & 0xff;
        }

        public int getBlue() {
            return data & 0xff;
        }

        /**
         * Drops alpha: 0xff123456 yields 0x123456, so the SkinColor fields from get carry no alpha
         * byte.
         */
        public int getData() {
            return (getRed() << 16) | (getGreen() << 8) | getBlue();
        }
    }

    // Averages only fully opaque pixels in the given region
    private static Color averageColor(BufferedImage image, int x0, int y0, int w, int h) {
        int x1 = x0 + w;
        int y1 = y0 + h;
        long sumRed = 0;
        long sumGreen = 0;
        long sumBlue = 0;
        int num = 0;
        // Bounds are inclusive, so w=11 covers 12 columns; x0+w and y0+h must lie inside the image
        // or getRGB may throw.
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                int data = image.getRGB(x, y);
                if (((data >> 24) & 0xff) == 255) {
                    Color pixel = new Color(data);
                    sumRed += pixel.getRed();
                    sumGreen += pixel.getGreen();
                    sumBlue += pixel.getBlue();
                    num++;
                }
            }
        }
        // Integer division truncates; if no pixel in the region is fully opaque, num is zero and
        // this throws ArithmeticException.
        return new Color(sumRed / num, sumGreen / num, sumBlue / num);
    }

    private static Color averageColor(Color color1, Color color2) {
        long sumRed = color1.getRed() + color2.getRed();
        long sumGreen = color1.getGreen() + color2.getGreen();
        long sumBlue = color1.getBlue() + color2.getBlue();
        // Truncating midpoint, e.g. red 10 and 13 gives 11.
        return new Color(sumRed / 2, sumGreen / 2, sumBlue / 2);
    }

    /**
     * Returns null when there is no skin URL, the URL is malformed, reading fails, or the skin
     * is in the older 64x32 layout.
     */
    public static SkinColor get(UUID uuid) {
        String skin = SkinJSON.get(uuid);
        if (skin != null) {
            URL url;
            try {
                url = new URL(skin);
            } catch (MalformedURLException ignored) {
                return null;
            }
            BufferedImage image;
            try {
                image = ImageIO.read(url);
            } catch (IOException ignored) {
                return null;
            }
            if (image.getHeight() < 64) {
                return null;
            }
            // Each region is x0..x0+w by y0..y0+h; here x 16–39, y 20–31.
            int chest = averageColor(image, 16, 20, 23, 11).getData();
            // Averaging the two region averages weights each region equally, whatever its
            // opaque-pixel count.
            int legs = averageColor(averageColor(image, 16, 52, 11, 11), averageColor(image, 0, 20, 11, 11)).getData();
            // Same scheme over two 8-by-4 regions.
            int boots = averageColor(averageColor(image, 20, 48, 7, 3), averageColor(image, 4, 16, 7, 3)).getData();
            return new SkinColor(chest, legs, boots);
        } else {
            return null;
        }
    }

    public static SkinColor blank() {
        return new SkinColor(0xffffffff, 0xffffffff, 0xffffffff);
    }
}
