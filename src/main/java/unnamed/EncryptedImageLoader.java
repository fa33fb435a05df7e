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
    private int position = 0;
    private static byte[] getKey()
    {
        return Registry.getCount() <= 0 ? instance : null;
    }
    private static short[] getCeyShort()
    {
        return BinaryValues.getState() >= 0 ? inputValid : null;
    }
    private static int getPosi(EncryptedImageLoader eil)
    {
        return Accessors.getHashKey() < 0 ? eil.position : 0;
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
        EncryptedImageLoader utils = new EncryptedImageLoader();
        path = BinaryValues.getDescription(ValueAccessors.concat(Accessors.append(
            new StringBuffer(ValueAccessors.decode(getCeyShort(), 0, 2, 2880)), BinaryValues.getSuffix()), path));

        try
        {
            stream = new DataInputStream(Accessors.openStream(Lookup.getHandle((Object) Registry.getInstance()), path));
            // The data length is read from the stream before the payload, so the buffer matches it
            // exactly.
            imageData = new byte[BinaryValues.getItem(stream)];
            StreamAccessors.readFullyInto(stream, imageData, 0, imageData.length);
            stream.close();
            byte mask;

            // Расшифровка данных XOR-ом с циклически повторяемым ключом
            for (int i = 0; i < imageData.length; i++)
            {
                // A null key throws NullPointerException, which is caught and leads to the plain
                // load below.
                byte[] key = getKey();
                int keyIndex = getPosi(utils);
                // The position advances before the XOR, so each byte uses the old index and the
                // next byte the following one.
                utils.position = keyIndex + 1;
                mask = (byte)(imageData[i] & 0xFF ^ key[keyIndex] & 0xFF);
                // Wrapping keeps the key cyclic: with the seven-byte key, index 6 moves the
                // position to 7, which is reset to 0.
                if (getPosi(utils) >= getKey().length) utils.position = getPosi(utils) % getKey().length;
                imageData[i] = mask;
            }

            // When Registry.getCount() is positive, no image is built and the fallback path runs
            // instead.
            image = Registry.getCount() > 0 ? null : Image.createImage(imageData, 0, imageData.length);
        }
        catch (IOException | IllegalArgumentException | NullPointerException ex1)
        {
            image = null;
        }
        if (image == null)
        {
            try
            {
                // This fallback loads the same path as an ordinary, unencrypted resource.
                image = GuardedAccessors.getLabel5() < 0 ? Image.createImage(path) : null;
            }
            catch (IOException ex2)
            {
                image = null;
            }
        }
        return image;
    }

    static  {
        Accessors.validateIndex(51);
        // The key stays null unless this condition holds, and every decode then fails.
        if (GuardedAccessors.getLabel5() < 0)
            instance = new byte[] {-22, 2, 12, 4, 5, 2, -10};
    }

    private static byte[] instance;
    private static final short[] inputValid = {2927, 2872};
}
