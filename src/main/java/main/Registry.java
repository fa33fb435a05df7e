package main;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import unnamed.AnimatedSprite4;
import unnamed.Animation;
import unnamed.LimitedVector;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.MessageChannel;
import unnamed.RecordStore2;
import unnamed.ScaledGraphics;

public final class Registry {
    public static void appendItem(Object p0, Animation p1) {
    }

    public static int checkValue() {
        return 0;
    }

    public static void closeOutput(DataOutputStream p0) {
    }

    public static boolean contains(String p0, Object p1) {
        return false;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object descriptorOf(AnimatedSprite4 p0) {
        return null;
    }

    public static void drawImage2(Object p0, ScaledGraphics p1, String p2, int p3, int p4, int p5) {
    }

    public static void flushOutput(DataOutputStream p0) throws IOException {
    }

    public static Object getAttachment(Message p0) {
        return null;
    }

    public static int getCount() {
        return 0;
    }

    public static int getCount2() {
        return 0;
    }

    public static String getDescription() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }

    public static String getLabel() {
        return null;
    }

    public static Object[] getLines(MenuList p0) {
        return null;
    }

    public static int getMargin() {
        return 0;
    }

    public static int getMaxCount() {
        return 0;
    }

    public static Object getMessage(LimitedVector p0) {
        return null;
    }

    public static int getMode() {
        return 0;
    }

    public static String getPayload(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getSentinel() {
        return 0;
    }

    public static long getStamp() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static int getWidth(Object p0, String p1) {
        return 0;
    }

    public static void init(int p0) {
    }

    public static boolean isCurrent(MessageChannel p0) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static void logError(Exception p0) {
    }

    public static InputStream openStream(int p0, String p1) {
        return null;
    }

    public static void prepare(int p0) {
    }

    public static void setLabel(String p0) {
    }

    public static void setRange(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
    }

    public static int state() {
        return 0;
    }

    public static Object world() {
        return null;
    }

    public static void writeRecord(LimitedVector p0, RecordStore2 p1) {
    }
}
