/*
 * Draws onto a wrapped MIDP Graphics in logical units. Most public methods fetch the Graphics
 * through BinaryValues.getGraphics(this), multiply every coordinate and size by
 * BinaryValues.getScale(), and pass the products to a private helper. Each helper calls the real
 * Graphics method only when a value from Accessors, BinaryValues, GuardedAccessors,
 * StaticAccessors, FieldAccess or Guards passes its comparison, so a call may do nothing at all.
 * Reads go the other way, dividing device translation and image sizes by the same scale, while
 * darken is a standalone colour helper that needs no instance.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.Accessors;
import main.BinaryValues;
import main.FieldAccess;
import main.GuardedAccessors;
import main.Guards;

// Wrapper de Graphics que aplica escala visual: las coordenadas y tamanos
// se multiplican por la escala antes de dibujar.
public final class ScaledGraphics {
  /**
   * Set to 1 by the static initializer only when the sentinel is negative; otherwise it keeps
   * Java's default of 0.
   */
  public static int scale;

  static {
    Accessors.validateIndex(89);
    if (StaticAccessors.getSentinel() < 0) {
      ScaledGraphics.scale = 1;
    }
  }

  private static void guardedSetColor(Graphics graphics,int color) {
    // The empty if-branch is the skip path, so the colour is applied only when getHashKey() is
    // zero or negative.
    if (Accessors.getHashKey() > 0); else graphics.setColor(color);
  }

  private static void guardedFillRect(Graphics graphics,int x,int y,int width,int height) {
    if (BinaryValues.getDrawFlag() >= 0)
      graphics.fillRect(x,y,width,height);
  }

  private static void guardedDrawRegion(
      Graphics graphics,Image image,int x,int y,int width,int height,int transform,int xDest,int yDest,int anchor
     ) {
    if (StaticAccessors.getSentinel() <= 0)
      graphics.drawRegion(image,x,y,width,height,transform,xDest,yDest,anchor);
  }

  private static void guardedDrawImage(Graphics graphics,Image image,int xDest,int yDest,int anchor) {
    if (GuardedAccessors.getDefaultByte2() <= 0)
      graphics.drawImage(image,xDest,yDest,anchor);
  }

  private static void setClipHelper(Graphics graphics,int x,int y,int width,int height) {
    // The comparison is strict, so a draw flag of exactly zero lets guardedFillRect fill but makes
    // this helper skip the clip.
    if (BinaryValues.getDrawFlag() > 0)
      graphics.setClip(x,y,width,height);
  }

  private static void guardedTranslate(Graphics graphics,int xDelta,int yDelta) {
    // Translation needs a strictly negative hash key, while guardedSetColor also accepts zero, so
    // a zero key sets colours but never translates.
    if (Accessors.getHashKey() < 0) graphics.translate(xDelta,yDelta);
  }

  // xSrc no se usa: la region siempre empieza en x=0
  private static void drawImageRegion(ScaledGraphics graphics,Image image,int xSrc,int ySrc,int width,int height,int transform,int xDest,int yDest,int anchor) {
    if (FieldAccess.getMaxCount() <= 0) graphics.drawRegionScaled(image,0,ySrc,width,height,transform,xDest,yDest,anchor);
  }

  private static int guardedHeight(Image image) {
    int returnValue=0;

    // When the flag is zero or more the read is skipped and 0 is returned, and scaledHeight and
    // rawHeight pass that 0 on unchanged.
    if (Guards.getHeightFlag() >= 0);
    else returnValue=image.getHeight();

    return returnValue;
  }

  private static int guardedWidth(Image image) {
    int returnValue=0;

    if (Accessors.getHashKey() > 0);
    else returnValue=image.getWidth();

    return returnValue;
  }

  /**
   * Instance methods obtain the target through BinaryValues.getGraphics(this) rather than reading
   * this field directly.
   */
  public Graphics graphics;

  public final int getLogicalTranslateX() {
    Graphics graphics=BinaryValues.getGraphics(this);
    
    int translateX=0;

    if (Accessors.getHashKey() > 0);
    else translateX=graphics.getTranslateX();

    // Integer division truncates, so a device translation of 7 at scale 2 reports 3 logical units;
    // a skipped read reports 0.
    return translateX / BinaryValues.getScale();
  }

  public final int getLogicalTranslateY() {
    Graphics graphics=BinaryValues.getGraphics(this);

    int translateY=0;

    if (GuardedAccessors.getDefaultByte2() >= 0);
    else translateY=graphics.getTranslateY();

    return translateY / BinaryValues.getScale();
  }

  /**
   * Only sets a scaled clip rectangle and draws nothing.
   */
  public final void setClipScaled(int x,int y,int width,int height) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();
    int scaleWidth=BinaryValues.getScale();
    int scaleHeight=BinaryValues.getScale();

    // The clip is set in device pixels: x=5, y=4, width=10, height=6 at scale 3 becomes a clip at
    // (15,12) sized 30 by 18.
    ScaledGraphics.setClipHelper(graphics,scaleX * x,scaleY * y,scaleWidth * width,scaleHeight * height);
  }

  public final void fillRectScaled(int x,int y,int width,int height) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();
    int scaleWidth=BinaryValues.getScale();
    int scaleHeight=BinaryValues.getScale();

    ScaledGraphics.guardedFillRect(graphics,scaleX * x,scaleY * y,scaleWidth * width,scaleHeight * height);
  }

  public final void drawRectScaled(int x,int y,int width,int height) {
    // borde formado por cuatro rectangulos de 1 de grosor
    GuardedAccessors.fillArea(this,x,y,1,height);
    GuardedAccessors.fillArea(this,x + width,y,1,height);
    GuardedAccessors.fillArea(this,x,y,width,1);
    // The bottom strip is one unit wider, so it also fills the corner at (x+width, y+height) that
    // neither vertical strip reaches; with x=2 and width=10 it spans x from 2 to 12.
    GuardedAccessors.fillArea(this,x,y + height,width + 1,1);
  }

  public final void drawImageScaled(Image img,int xDest,int yDest,int anchor) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();

    ScaledGraphics.guardedDrawImage(graphics,img,scaleX * xDest,scaleY * yDest,anchor);
  }

  public final void drawImageScaled(Image img,float xDest,float yDest,int anchor) {
    Graphics graphics=BinaryValues.getGraphics(this);

    float scaleX=BinaryValues.getScale();
    float scaleY=BinaryValues.getScale();

    // The scale is widened to float and the product is cast back to int, which truncates toward
    // zero: xDest 3.7 at scale 2 gives 7.4 and draws at x=7.
    ScaledGraphics.guardedDrawImage(graphics,img,(int)(scaleX * xDest),(int)(scaleY * yDest),anchor);
  }

  public final void drawRegionTransformed(Image image,int ySrc,int width,int height,int transform,int xDest,int yDest,int anchor) {
    // Source x is fixed at 0. drawImageRegion forwards to drawRegionScaled only when
    // FieldAccess.getMaxCount() is zero or less.
    ScaledGraphics.drawImageRegion(this,image,0,ySrc,width,height,transform,xDest,yDest,anchor);
  }

  public final void drawRegionScaled(Image image,int xImg,int yImg,int width,int height,int transform,int xDest,int yDest,int anchor) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();
    int scaleWidth=BinaryValues.getScale();
    int scaleHeight=BinaryValues.getScale();
    int scaleXDest=BinaryValues.getScale();
    int scaleYDest=BinaryValues.getScale();

    // The source rectangle is scaled along with the destination, so it is given in logical units
    // too: at scale 2 a 16 by 16 region reads 32 by 32 image pixels.
    ScaledGraphics.guardedDrawRegion(graphics,image,scaleX * xImg,scaleY * yImg,scaleWidth * width,scaleHeight * height,transform,scaleXDest * xDest,scaleYDest * yDest,anchor);
  }

  public final void translateScaled(int xDelta,int yDelta) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();

    ScaledGraphics.guardedTranslate(graphics,scaleX * xDelta,scaleY * yDelta);
  }

  public final void drawLineScaled(int x1,int y1,int x2,int y2) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX1=BinaryValues.getScale();
    int scaleY1=BinaryValues.getScale();
    int scaleX2=BinaryValues.getScale();
    int scaleY2=BinaryValues.getScale();

    // This draws directly instead of through a helper, under the same strictly negative hash-key
    // condition as guardedTranslate.
    if (Accessors.getHashKey() < 0) 
      graphics.drawLine(scaleX1 * x1,scaleY1 * y1,scaleX2 * x2,scaleY2 * y2);
  }

  public final void setColorScaled(int rgb) {
    Graphics graphics=BinaryValues.getGraphics(this);

    ScaledGraphics.guardedSetColor(graphics,rgb);
  }

  /**
   * This delegates to fillArea with the same arguments as one side of drawRectScaled.
   */
  public final void fillAreaScaled(int x, int y, int width, int height) {
    GuardedAccessors.fillArea(this,x,y,width,height);
  }

  public final void fillRectScaled(int x, int y, int width, int height, int color) {
    Graphics graphics=BinaryValues.getGraphics(this);

    int scaleX=BinaryValues.getScale();
    int scaleY=BinaryValues.getScale();
    int scaleWidth=BinaryValues.getScale();
    int scaleHeight=BinaryValues.getScale();

    // The colour is set first so that the fill uses it, and it stays set on the Graphics for later
    // calls. The two guards are independent, so either step can run without the other.
    ScaledGraphics.guardedSetColor(graphics,color);
    ScaledGraphics.guardedFillRect(
      graphics,
      scaleX * x,
      scaleY * y,
      scaleWidth * width,
      scaleHeight * height
     );
  }

  /**
   * Returns an opaque ARGB colour with each channel at 40 percent and any input alpha dropped:
   * 0x804020 gives r=51, g=25, b=12, that is 0xFF33190C.
   */
  public static int darken(int colorRGB) {
    // color
    int r=(colorRGB >> 16) & 255;
    int g=(colorRGB >> 8) & 255;
    int b=colorRGB & 255;
    
    // applica factor de oscurecimiento
    float factor=0.40f;
    // Compound assignment multiplies in float and casts back to int, truncating, so channel 128
    // becomes 51.2 and is stored as 51.
    r*=factor;
    g*=factor;
    b*=factor;
    
    // valores dentro del rango
    if (r > 255) r=255;
    if (g > 255) g=255;
    if (b > 255) b=255;
    
    if (r < 0) r=0;
    if (g < 0) g=0;
    if (b < 0) b=0;
    
    // color
    return 255 << 24 | r << 16 | g << 8 | b;
  }

  public static int scaledWidth(Image image) {
    // Logical width is the device width divided by the scale and truncated, so 33 pixels at scale
    // 2 gives 16; a skipped read gives 0.
    return ScaledGraphics.guardedWidth(image) 
           / BinaryValues.getScale();
  }

  public static int scaledHeight(Image image) {
    return ScaledGraphics.guardedHeight(image) 
           / BinaryValues.getScale();
  }

  public static int rawWidth(Image image) {
    // Returns device pixels with no division by the scale, for callers that need the size as
    // stored in the image.
    return ScaledGraphics.guardedWidth(image);
  }

  public static int rawHeight(Image image) {
    return ScaledGraphics.guardedHeight(image);
  }

}
