package main;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.Entry;
import unnamed.LayoutNode;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.MessageChannel;
import unnamed.PopupFrame;
import unnamed.RecordStore2;
import unnamed.Sequencer;
import unnamed.SlotCounters;
import unnamed.TableEntry;

public final class Lookup {
    public static StringBuffer append(StringBuffer p0, short p1) {
        return null;
    }

    public static StringBuilder append(StringBuilder p0, short p1) {
        return null;
    }

    public static StringBuffer appendInt(StringBuffer p0, int p1) {
        return null;
    }

    public static int cameraY() {
        return 0;
    }

    public static int classSkipLevel() {
        return 0;
    }

    public static void closeInput(Object p0) {
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String getCaption() {
        return null;
    }

    public static int getColumns() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static int getCount(Sequencer p0) {
        return 0;
    }

    public static String getDefaultName() {
        return null;
    }

    public static Object getDescriptionText() {
        return null;
    }

    public static Object[] getFlags() {
        return null;
    }

    public static BitmapFont getFont() {
        return null;
    }

    public static String getFooter() {
        return null;
    }

    public static int getGraphicsMode() {
        return 0;
    }

    public static String getHeader() {
        return null;
    }

    public static short getId(TableEntry p0) {
        return 0;
    }

    public static Object getImage(Object p0) {
        return null;
    }

    public static int getLength() {
        return 0;
    }

    public static int getLevel(LayoutNode p0) {
        return 0;
    }

    public static Image getLogo() {
        return null;
    }

    public static Message getMessage(MenuList p0) {
        return null;
    }

    public static String getName(RecordStore2 p0) {
        return null;
    }

    public static int getOffset(SlotCounters p0) {
        return 0;
    }

    public static Object getPopups() {
        return null;
    }

    public static int getRemaining(Message p0) {
        return 0;
    }

    public static Object[] getSettings() {
        return null;
    }

    public static int getSourceY(SlotCounters p0) {
        return 0;
    }

    public static int getStateCode() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static String getString(Object p0) {
        return null;
    }

    public static int getTextX(PopupFrame p0) {
        return 0;
    }

    public static int getWidth() {
        return 0;
    }

    public static int hashSeed() {
        return 0;
    }

    public static int isFlagSet(Entry p0) {
        return 0;
    }

    public static int length(String p0) {
        return 0;
    }

    public static int phase() {
        return 0;
    }

    public static int positionOf(MessageChannel p0) {
        return 0;
    }

    public static void preload(int p0) {
    }

    public static String readName(DataInputStream p0) throws IOException {
        return null;
    }

    public static void reset() {
    }

    public static int size(Object p0) {
        return 0;
    }

    public static void start(Thread p0) {
    }

    public static void startLevel() {
    }

    public static byte[] toBytes(Object p0) {
        return null;
    }

    public static String toText(StringBuffer p0) {
        return null;
    }

    public static void validateUnsigned(Object p0, byte p1) {
    }

    public static void writeFlag(DataOutputStream p0, int p1) {
    }

    public static void writeStringPair(DataOutputStream p0, String p1) {
    }
}
