package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A picture in a Word document's text: the position of its \u0001 mark (in the offsets of the
 * character and paragraph runs) and the picture cut from the Data stream at the PICF its
 * character properties point to. Laid out, it is one marker line; with the cursor on it, the
 * viewer's FIRE shows the picture, or the unknown-format alert when the phone cannot show it.
 */
public final class PictureLine implements Line {
  public final int position;
  /** the picture's bytes, or null when its format is not one the code knows */
  public AbstractImage picture;
  public TextWidget viewer;
  private int index;
  private Image image;
  private boolean broken;

  /** data is the Data stream, fcPic the offset of the picture's PICF in it. */
  public PictureLine(byte[] data, int position, int fcPic) {
    this.position = position;
    int lcb = ByteReader.readInt(data, fcPic);
    int mm = ByteReader.readShort(data, fcPic + 6);
    int p = fcPic + ByteReader.readUnsignedShort(data, fcPic + 4);
    int end = fcPic + lcb;
    if (mm == 0x66) {
      p += 1 + (data[p] & 0xFF); // the picture's name
    }
    if (mm < 0x64) {
      // a Windows metafile follows; mm is its mapping mode
      picture = new WmfImage(data, p, end - p);
      return;
    }
    // OfficeArt records: the shape, then the blip store entry (FBSE) with the blip in it
    while (p + 8 <= end) {
      int instance = ByteReader.readUnsignedShort(data, p) >> 4;
      int type = ByteReader.readUnsignedShort(data, p + 2);
      int length = ByteReader.readInt(data, p + 4);
      p += 8;
      if (type == 0xF007) {
        p += 36;
      } else if (type >= 0xF018 && type <= 0xF117) {
        // one or two 16-byte ids, then a metafile header (34 bytes) or a tag byte (bitmaps)
        int header = (instance & 1) == 0 ? 16 : 32;
        header += type <= 0xF01C ? 34 : 1;
        picture = blip(type, data, p + header, length - header);
        return;
      } else {
        p += length;
      }
    }
  }

  private static AbstractImage blip(int type, byte[] data, int offset, int length) {
    switch (type) {
      case 0xF01A:
        return new EmfImage(data, offset, length);
      case 0xF01B:
        return new WmfImage(data, offset, length);
      case 0xF01C:
        return new PictureRecord(data, offset, length);
      case 0xF01D:
        return new JpegImage(data, offset, length);
      case 0xF01E:
        return new PngImage(data, offset, length);
      case 0xF01F:
        return new DibImage(data, offset, length);
      default:
        return null;
    }
  }

  /** The picture as an Image, or null (and broken) when the phone cannot decode it. */
  public final Image getImage() {
    if (image == null && !broken) {
      try {
        byte[] bytes = picture.getBytes();
        if (picture instanceof DibImage) {
          byte[] header = ((DibImage) picture).fileHeader;
          byte[] file = new byte[header.length + bytes.length];
          System.arraycopy(header, 0, file, 0, header.length);
          System.arraycopy(bytes, 0, file, header.length, bytes.length);
          bytes = file;
        }
        image = Image.createImage(bytes, 0, bytes.length);
      } catch (Exception e) {
        broken = true;
      }
    }
    return image;
  }

  public final void setIndex(int index) {
    this.index = index;
  }

  /** the marker images: picture, picture under the cursor, and the same for a broken picture */
  private static Image[] icons;

  private Image icon(boolean highlight) {
    if (icons == null) {
      icons = new Image[] {MSViewerMIDlet.getResourceImage("imageText.image"),
          MSViewerMIDlet.getResourceImage("imageText.highlight.image"),
          MSViewerMIDlet.getResourceImage("brokenImageText.image"),
          MSViewerMIDlet.getResourceImage("brokenImageText.highlight.image")};
    }
    boolean known = picture instanceof JpegImage || picture instanceof PngImage
        || picture instanceof DibImage;
    return icons[(known && !broken ? 0 : 2) + (highlight ? 1 : 0)];
  }

  public final int getLineHeight() {
    return icon(false).getHeight();
  }

  /** Draws the marker; with the cursor on it, hands the picture (or its failure) to the viewer. */
  public final void draw(Graphics g, Point origin, Point cursor, CellRange selection,
      boolean topDown) {
    boolean here = cursor.row == index;
    if (here) {
      if (getImage() != null) {
        viewer.setImage(image);
      } else {
        viewer.unknownFormat = true;
      }
    }
    Image icon = icon(here);
    g.drawImage(icon, viewer.getTextWidth() / 2, origin.row,
        Graphics.HCENTER | (topDown ? Graphics.TOP : Graphics.BOTTOM));
    origin.row += topDown ? icon.getHeight() : -icon.getHeight();
  }

  public final int getLength() {
    return 1;
  }
}
