/*
 * Animated sky of one fixed sun and two drifting clouds, kept entirely in static fields. The
 * images and starting cloud positions are set up when the class loads. updateClouds moves each
 * cloud by its own speed and wraps it around the screen, and drawBackground paints the sun and
 * then both clouds at their current positions. drawCloud draws a cloud image at any position
 * without touching the animation state.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SkyBackground {
   public static Image sunImage;
   public static Image[] cloudImages;
   private static int[] cloudY;
   private static int[] cloudX;
   private static int[] cloudSpeeds;

   static {
      CalraRel.classLoaded("yn");
      // The second cloud starts at GameScreen.halfWidth as read at class load, so it starts at 0
      // if this class loads before GameScreen's constructor has run.
      cloudX = new int[]{0, GameScreen.halfWidth};
      cloudY = new int[]{30, 60};
      // Pixels moved per update call: cloud 0 moves 2 and cloud 1 moves 1.
      cloudSpeeds = new int[]{2, 1};

      try {
         sunImage = CalraRel.createImage("/map/sun0.png", "yn");
         cloudImages = new Image[2];

         for(int index = 0; index < 2; ++index) {
            cloudImages[index] = CalraRel.createImage("/map/cl" + (index + 1) + ".png", "yn");
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void updateClouds() {
      for(int index = 0; index < 2; ++index) {
         cloudX[index] += cloudSpeeds[index];
         // Wrap example: on a 176 px screen, a 40 px wide cloud that reaches x 178 is moved to -40
         // and slides back in from the left edge.
         if(cloudX[index] > GameScreen.screenWidth) {
            cloudX[index] = -cloudImages[index].getWidth();
         }
      }

   }

   public static void drawBackground(Graphics graphics) {
      graphics.drawImage(sunImage, 30, 40, 0);

      // Clouds are drawn from index 1 down to 0, so cloud 0 paints over cloud 1.
      for(int index = 1; index >= 0; --index) {
         graphics.drawImage(cloudImages[index], cloudX[index], cloudY[index], 0);
      }

   }

   public static void drawCloud(int index, int x, int y, Graphics graphics) {
      graphics.drawImage(cloudImages[index], x, y, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yn");
      cloudX = new int[]{0, GameScreen.halfWidth};
      cloudY = new int[]{30, 60};
      cloudSpeeds = new int[]{2, 1};

      try {
         sunImage = CalraRel.createImage("/map/sun0.png", "yn");
         cloudImages = new Image[2];

         for(int index = 0; index < 2; ++index) {
            cloudImages[index] = CalraRel.createImage("/map/cl" + (index + 1) + ".png", "yn");
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void staticSuperCleaningRoutine() {
      // After clearing, updateClouds and the draw methods fail until staticClinitSuperClone
      // reloads everything.
      sunImage = null;
      cloudImages = null;
      cloudY = null;
      cloudX = null;
      cloudSpeeds = null;
   }
}
