/*
 * Reads a text asset into one string, joining its lines and dropping their line breaks.
 */
package com.landario.common_dealer.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.landario.common_dealer.utils.CallerLogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtil {

    /**
     * Any IOException is printed and whatever was read before it is returned, so a missing asset
     * gives an empty string, not an exception.
     */
    public static String readAssetText(String filename, Context context) {
        StringBuilder text = new StringBuilder();
        AssetManager assManager = context.getAssets();
        try (BufferedReader bReader = new BufferedReader(
                    new InputStreamReader(assManager
                            .open(filename)))) {

            String aDataRow = "";
            while ((aDataRow = bReader.readLine()) != null) {
                // readLine strips the line terminator, so a two-line file "a\nb" comes back as
                // "ab".
                text.append(aDataRow);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    /**
     * Does the same read, but both failures and the full text go to the error log.
     */
    public static String readAssetTextLogged(String filename, Context context) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader bReader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(filename)))) {
            String aDataRow = "";
            while ((aDataRow = bReader.readLine()) != null) {
                text.append(aDataRow);
            }
        } catch (IOException e) {
            CallerLogUtils.logError("AssetsUtil==", e.getMessage());
        }
        CallerLogUtils.logError("AssetsUtil==", text.toString());
        return text.toString();
    }

}
