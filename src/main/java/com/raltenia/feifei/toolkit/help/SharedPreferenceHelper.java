/*
 * Static helpers that keep small values in two private SharedPreferences files: the one named by
 * KEY_CONFIG_LOGIN holds the user id and the dialog flag, the one named by KEY_BMI holds sex, age,
 * height and weight. Each save method opens an editor, writes one key and calls apply, leaving the
 * file's other keys untouched. Each getter reads one key and returns a fixed default when that key
 * was never saved.
 */
package com.raltenia.feifei.toolkit.help;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltenia.feifei.toolkit.MyApplication;

public class SharedPreferenceHelper {
    /**
     * Keys inside the preference files; renaming one leaves values saved under the old string
     * unread, so getters fall back to their defaults.
     */
    private static final String USER_ID = "t_id";
    private static final String AGE = "age";
    /**
     * Used as the name of the body-measure preferences file, not as a key inside it.
     */
    private static final String KEY_BMI = "bmi";
    private static final String SEX = "sex";
    private static final String WEIGHT = "weight";
    private static final String HEIGHT ="height" ;

    //判断弹窗标志
    public static void saveDialog( Context context, int dialogFlag) {

        // The dialog flag shares the KEY_CONFIG_LOGIN file with the user id.
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_CONFIG_LOGIN,Context.MODE_PRIVATE).edit();
        editor.putInt("dialog",dialogFlag);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getDialog call right after already sees the new value.
        editor.apply();
    }

    /**
     * Unlike the other getters it takes no Context and reads through MyApplication.getInstance(),
     * which must be non-null here; returns 0 when no flag was saved.
     */
    public static int getDialog() {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("dialog", 0);
    }

    /**
     * Renaming this value would orphan saved user ids and the dialog flag.
     */
    private static final String KEY_CONFIG_LOGIN = "com.raltenia.feifei.toolkit.help_login";

    //登录
    public static void saveUserID( Context context, String userId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_CONFIG_LOGIN,Context.MODE_PRIVATE).edit();
        editor.putString(USER_ID,userId);
        editor.apply();
    }

    public static String getUerID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Falls back to the string "0" when no id was saved, so a stored "0" and a missing id read
        // the same.
        return sharedPreferences.getString(USER_ID, "0");
    }


    /* ********************************************************BMI******************************************************** */
    public static void saveSex( Context context, String sex) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_BMI,Context.MODE_PRIVATE).edit();
        editor.putString(SEX,sex);
        editor.apply();
    }

    public static String getSex(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        // Returns the literal default shown here when sex was never saved.
        return sharedPreferences.getString(SEX, "男");
    }

    public static void saveAge( Context context, int age) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_BMI,Context.MODE_PRIVATE).edit();
        editor.putInt(AGE,age);
        editor.apply();
    }

    public static Integer getAge(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        // Boxes the int into Integer; with nothing saved, getAge gives 20, getHeight 170 and
        // getWeight 60.
        return sharedPreferences.getInt(AGE, 20);
    }

    public static void saveHeight( Context context, int height) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_BMI,Context.MODE_PRIVATE).edit();
        editor.putInt(HEIGHT,height);
        editor.apply();
    }

    public static Integer getHeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(HEIGHT, 170);
    }

    public static void saveWeight( Context context, int weight) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_BMI,Context.MODE_PRIVATE).edit();
        editor.putInt(WEIGHT,weight);
        editor.apply();
    }

    public static Integer getWeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BMI, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(WEIGHT, 60);
    }
}
