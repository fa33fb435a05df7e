/*
 * Loads an image by building a resource path from a decoded prefix, reading a length-prefixed byte
 * block, undoing a repeating-key XOR over it and passing the bytes to Image.createImage. If any of
 * that fails, it creates the image directly from the built path. The static key and encoded prefix
 * are read through guard methods that return null unless their conditions hold.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import main.Accessors;
import main.BinaryValues;
import main.GuardedAccessors;
import main.Registry;
import main.StreamAccessors;

/** Класс предоставляет средства для загрузки изображений */
public final class EncryptedImageLoader
{
    /**
     * Index of the next key byte; loadImage makes a fresh loader per call, so each image starts
     * decrypting at key byte zero.
     */
    private int position = 0;
    private static byte[] getKey()
    {
        return Registry.getCount() <= 0 ? xorKey : null;
    }
    private static short[] getEncodedText()
    {
        return BinaryValues.getState() >= 0 ? encodedText : null;
    }
    private static int getPosition(EncryptedImageLoader loader)
    {
        return Accessors.getHashKey() < 0 ? loader.position : 0;
    }

    /**
     * Загружает изображение с использованием декодирования
     * @param path путь
     * @return новое изображение, или нуль, при ошибке
     */
    public static Image loadImage(String path)
    {
        Image image;
        DataInputStream stream;
        byte[] imageData = null;
        EncryptedImageLoader loader = new EncryptedImageLoader();
        path = BinaryValues.getDescription(ValueAccessors.concat(Accessors.append(
            new StringBuffer(ValueAccessors.decode(getEncodedText(), 0, 2, 2880)), BinaryValues.getSuffix()), path));

        try
        {
            stream = new DataInputStream(Accessors.openStream(Lookup.getHandle(Registry.getInstance()), path));
            // The first value read from the stream gives the byte count of the data that follows
            // it.
            imageData = new byte[BinaryValues.getItem(stream)];
            StreamAccessors.readFullyInto(stream, imageData, 0, imageData.length);
            stream.close();
            byte decrypted;

            // Расшифровка данных XOR-ом с циклически повторяемым ключом
            for (int i = 0; i < imageData.length; i++)
            {
                byte[] key = getKey();
                int keyIndex = getPosition(loader);
                loader.position = keyIndex + 1;
                decrypted = (byte)(imageData[i] & 0xFF ^ key[keyIndex] & 0xFF);
                // With the seven-byte key, the position becomes 7 after byte 6 and wraps to 0, so
                // byte 7 reuses key byte 0.
                if (getPosition(loader) >= getKey().length) loader.position = getPosition(loader) % getKey().length;
                imageData[i] = decrypted;
            }

            image = Registry.getCount() > 0 ? null : Image.createImage(imageData, 0, imageData.length);
        }
        catch (IOException | IllegalArgumentException | NullPointerException e)
        {
            // A null key from getKey reaches here as a NullPointerException, and the image then
            // comes from the fallback below.
            image = null;
        }
        if (image == null)
        {
            try
            {
                // The fallback uses the same built path and reads the resource without any
                // decryption.
                image = GuardedAccessors.getLabel5() < 0 ? Image.createImage(path) : null;
            }
            catch (IOException e)
            {
                image = null;
            }
        }
        return image;
    }

    static  {
        Accessors.validateIndex(51);
        // If this branch is skipped, xorKey stays null and every encrypted load drops to the
        // fallback.
        if (GuardedAccessors.getLabel5() < 0)
            xorKey = new byte[] {-22, 2, 12, 4, 5, 2, -10};
    }

    private static byte[] xorKey;
    private static final short[] encodedText = {2927, 2872};
}
