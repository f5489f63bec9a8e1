/*
 * Resolves per-build settings from two inputs, the static developer value and the package name
 * that Gold.GBWA1() returns, into folder and preference names, link values, icon resources and a
 * display name. Package tests mostly use endsWith in a fixed order, so the first matching branch
 * wins. Developer tests use contains, except the two icon-array id methods, which use equals. Path
 * builders chain the simpler methods: getWAFolderPath and getOldBackupDataPath go through
 * waFolder, which returns insideMedia, so changing insideMedia moves media, backup and preference
 * locations together. Apart from DownloadFolder, which is fixed when the class loads, every value
 * is recomputed on each call.
 */
package com.talnonor.gold;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;

import com.adMods.Url;

import java.io.File;

public class GoldInfo {
    /**
     * Public and non-final, so assigning another value changes every later result that reads it.
     * With the current value, only the "dara" branches can match; the "lumo" and "vento3x"
     * branches need another value.
     */
    public static String developer = "dara";
    public static String GoldThemesUrl = "https://themes.example/mthemeN.xml";
    /**
     * Every branch, including the final else, returns the same name, so neither developer nor the
     * package changes the result.
     */
    public static String backupFolder() {
        if (developer.equals("lumo")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".melvara")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".yowhatsapp2")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".ag3whatsapp")) {
            return "KQBackup";
        } else if (Gold.GBWA1().endsWith(".erwhatsapp")) {
            return "KQBackup";
        } else if (developer.contains("dara")) {
            return "KQBackup";
        } else {
            return "KQBackup";
        }
    }

    /**
     * Under "dara", only the four listed suffixes get their own names. Any other package falls
     * through to the "lumo" test, which "dara" does not pass, so it reaches the final else. Under
     * "lumo", the numbered suffixes are tested before the unnumbered one. endsWith would keep them
     * apart in any order, because each suffix starts with a dot.
     */
    public static String insideMedia() {
        if (developer.contains("dara")) {
            if (Gold.GBWA1().endsWith(".melvara")) {
                return "MelvaRa";
            } else if (Gold.GBWA1().endsWith(".yowhatsapp2")) {
                return "YoWhatsApp2";
            } else if (Gold.GBWA1().endsWith(".ag3whatsapp")) {
                return "AG3WhatsApp";
            } else if (Gold.GBWA1().endsWith(".erwhatsapp")) {
                return "ERWhatsApp";
            }
        }
        if (developer.contains("lumo")) {
            if (Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                return "GBWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".whatsapp")) {
                return "WhatsApp";
            } else if (Gold.GBWA1().endsWith(".sowhatsapp")) {
                return "SoWhatsApp";
            } else if (Gold.GBWA1().endsWith(".fmwhatsapp")) {
                return "FMWhatsApp";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp2")) {
                return "NOWhatsApp2";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp3")) {
                return "NOWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                return "NOWhatsApp";
            } else {
                return "GBWhatsApp";
            }
        } else {
            return "WhatsApp";
        }
    }


    /**
     * Same value as insideMedia. waSharedPrefs, getWAFolderPath and getOldBackupDataPath all go
     * through here.
     */
    public static String waFolder() {
        return insideMedia();
    }

    /**
     * The preferences file shares the folder name, e.g. "MelvaRa" for a package ending
     * ".melvara".
     */
    public static String waSharedPrefs() {
        return waFolder();
    }

    /**
     * Unlike waSharedPrefs, this privacy name and the two server preference names below are fixed
     * and do not follow the package.
     */
    public static String waSharedPrivacyPrefs() {
        return "WhatsAppriv";
    }

    public static String waSharedServerPrefs() {
        return "server_prop_preferences";
    }

    public static String waSharedServerSPrefs() {
        return "ab-props";
    }



    /**
     * All three branches return the same label, so developer has no effect here.
     */
    public static String Version() {
        if (developer.contains("dara")) {
            return "V38";
        } else if (developer.contains("lumo")) {
            return "V38";
        } else {
            return "V38";
        }
    }

    /**
     * Tweet, Telegram and Insta return Url.A01 on every branch, and Download_LINK returns Url.A00
     * on every branch, so none of these four links depends on developer.
     */
    public static String Tweet() {
        if (developer.contains("dara")) {
            return Url.A01;
        } else if (developer.contains("lumo")) {
            return Url.A01;
        } else {
            return Url.A01;
        }
    }

    public static String Telegram() {
        if (developer.contains("dara")) {
            return Url.A01;
        } else if (developer.contains("lumo")) {
            return Url.A01;
        } else {
            return Url.A01;
        }
    }

    public static String Download_LINK() {
        if (developer.contains("dara")) {
            return Url.A00;
        } else if (developer.contains("lumo")) {
            return Url.A00;
        } else {
            return Url.A00;
        }
    }

    public static String Insta() {
        if (developer.contains("lumo")) {
            return Url.A01;
        } else {
            return Url.A01;
        }
    }

    /**
     * Values containing "dara" or "lumo" get one update-message address. Any other developer value
     * gets an address with a differently spelled file name, so it reads a different file.
     */
    public static String checkUpdate() {
        if (developer.contains("dara")) {
            return "https://updates.example/uptademesage.txt";
        } else if (developer.contains("lumo")) {
            return "https://updates.example/uptademesage.txt";
        } else {
            return "https://updates.example/uptademssage.txt";
        }
    }

    /**
     * Each base ends with a slash, so a file name can be appended directly.
     */
    public static String GoldThemes_XML = "https://themes.example/xml/";
    public static String GoldThemes_Wall = "https://themes.example/walls/";
    public static String GoldThemes_Preview = "https://themes.example/screens/";
    public static String Saved_VideoNotes = "Saved_VideoNotes";
    /**
     * Returns a drawable resource id for the notification icon. A stored choice of -1 picks a
     * default by developer and package; any other value i names the drawable by number.
     */
    public static int getNIcon() {
        int i = Gold.GetPrefsIcon(Gold.getContext());
        if (i == -1) {
            // This start value is kept when no later test matches. The three developer tests use
            // contains and do not exclude each other, so a later match overwrites an earlier one.
            // Any value containing "lumo" always ends at this same name.
            String icon = "yo_notifybar_12";
            if(developer.contains("dara")) {
                if(Gold.GBWA1().endsWith(".melvara")) {
                    icon = "yo_notifybar6";
                } else if(Gold.GBWA1().endsWith(".yowhatsapp2")) {
                    icon = "yo_notifybar7";
                } else if(Gold.GBWA1().endsWith(".ag3whatsapp")) {
                    icon = "yo_notifybar8";
                } else if(Gold.GBWA1().endsWith(".erwhatsapp")) {
                    icon = "yo_notifybar9";
                }
            }
            if(developer.contains("vento3x")) {
                if(Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                    icon = "yo_notifybar1";
                } else if(Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                    icon = "yo_notifybar3";
                } else if(Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                    icon = "yo_notifybar4";
                } else if(Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                    icon = "yo_notifybar5";
                } else if(Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {
                    icon = "yo_notifybar0";
                }
            }
            if(developer.contains("lumo")) {
                icon = "yo_notifybar_12";
            }
            // getIdentifier returns 0 when no drawable of that name exists, so a missing name
            // gives 0 rather than an exception.
            return Gold.getContext().getResources().getIdentifier(icon, "drawable", Gold.getContext().getPackageName());
        } else {
            int icon;
            if (developer.contains("dara")) {
                String prefix = "yo_notifybar_";
                // For "dara", choices up to 11 come from the ag_ set and higher ones from the yo_
                // set. For example, i = 7 gives "ag_notifybar_7" and i = 12 gives
                // "yo_notifybar_12".
                if (i <= 11) {
                    prefix = "ag_notifybar_";
                }
                icon = Gold.getContext().getResources().getIdentifier(prefix + i, "drawable", Gold.getContext().getPackageName());
            } else {
                icon = Gold.getContext().getResources().getIdentifier("yo_notifybar_" + i, "drawable", Gold.getContext().getPackageName());
            }
            return icon;
        }
    }

    /**
     * Returns the array's resource id, not its contents. Because this uses equals, only the exact
     * value "dara" picks the ag_ array; notificationArrayI follows the same rule.
     */
    public static int iconArrayI() {
        if(developer.equals("dara")) {
            return Gold.getID("ag_iconsi", "array", Gold.getContext());
        } else {
            return Gold.getID("gb_iconsi", "array", Gold.getContext());
        }
    }

    /**
     * iconArray, iconArrayV, notificationArray and notificationArrayV always read the gb_ arrays,
     * whatever developer holds. Only the two id methods switch to ag_ arrays.
     */
    public static String[] iconArray() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_iconss", "array", Gold.getContext()));
    }

    public static String[] iconArrayV() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_iconsv", "array", Gold.getContext()));
    }

    public static String[] notificationArray() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconss", "array", Gold.getContext()));
    }

    public static int notificationArrayI() {
        if(developer.equals("dara")) {
            return Gold.getID("ag_niconsi", "array", Gold.getContext());
        } else {
            return Gold.getID("gb_niconsi", "array", Gold.getContext());
        }
    }

    public static String[] notificationArrayV() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconsv", "array", Gold.getContext()));
    }

    /**
     * Chosen by package alone, ignoring the developer value. The numbers match defaultIcon, e.g.
     * ".melvara" gives "icon_82" here and "82" there, so keep the two in step.
     */
    public static Drawable settingsIcon() {
        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_77", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_78", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_79", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_80", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".melvara")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_82", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".yowhatsapp2")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_83", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".ag3whatsapp")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_84", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".erwhatsapp")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_81", Gold.getContext()));
        } else {
            // Any package without a listed suffix gets icon_76, the same number defaultIcon falls
            // back to.
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_76", Gold.getContext()));
        }
    }

    /**
     * Returns the icon number as a string. Developer blocks are tried in the order "dara", "lumo",
     * "vento3x". An unmatched "dara" package falls through to the later tests, and every path that
     * does not return earlier ends at "76". The "lumo" block always returns, "76" included.
     */
    public static String defaultIcon() {
        if(developer.contains("dara")) {
            if (Gold.GBWA1().endsWith(".melvara")) {
                return "82";
            } else if (Gold.GBWA1().endsWith(".yowhatsapp2")) {
                return "83";
            } else if (Gold.GBWA1().endsWith(".ag3whatsapp")) {
                return "84";
            } else if (Gold.GBWA1().endsWith(".erwhatsapp")) {
                return "81";
            }
        }
        if(developer.contains("lumo")) {
            if(Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                return "0";
            } else if(Gold.GBWA1().endsWith(".whatsapp")) {
                return "1";
            } else if(Gold.GBWA1().endsWith(".sowhatsapp")) {
                return "9";
            } else if(Gold.GBWA1().endsWith(".fmwhatsapp")) {
                return "15";
            } else if(Gold.GBWA1().endsWith(".nowhatsapp2")) {
                return "12";
            } else if(Gold.GBWA1().endsWith(".nowhatsapp3")) {
                return "21";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                return "24";
            } else {
                return "76";
            }
        }
        if(developer.contains("vento3x")) {
            if(Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                return "77";
            } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                return "78";
            } else if(Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                return "79";
            } else if(Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                return "80";
            } else if (Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {
                return "76";
            }
            return "76";
        }
        return "76";
    }

    public static int update_code() {
        return 5;
    }

    /**
     * Computed once when the class is first initialised, so getThemesFolderPath and
     * getFontsFolderPath keep this path for the life of the process.
     */
    public static String DownloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    public static String getWAFolderPath() {
        String path;
        File sd = Environment.getExternalStorageDirectory();
        // From API 30, media lives under Android/media/<package>/. For example, com.melvara
        // gives <storage>/Android/media/com.melvara/MelvaRa. Below API 30 it gives
        // <storage>/MelvaRa.
        if(Build.VERSION.SDK_INT < 30) {
            path = sd.getAbsolutePath()+"/"+waFolder();
        } else {
            path = sd.getAbsolutePath()+"/Android/media/"+Gold.GBWA1()+"/"+waFolder();
        }
        return path;
    }

    /**
     * Always rooted at external storage, whatever the SDK. For example:
     * <storage>/MelvaRa/KQBackup/com.melvara.
     */
    public static String getOldBackupDataPath() {
        return Environment.getExternalStorageDirectory() + "/" +waFolder()+"/"+backupFolder()+"/"+Gold.GBWA1();
    }

    /**
     * Gives <downloads>/KQThemes/, with a trailing slash so file names can be appended.
     */
    public static String getThemesFolderPath() {
        return DownloadFolder + "/" + themesFolderName()+"/";
    }

    /**
     * The leading dot marks a hidden folder under the download directory.
     */
    public static String getFontsFolderPath() {
        return DownloadFolder + "/.Fonts/";
    }

    public static String AppName = "WhatsApp";

    /**
     * For "dara" builds the name is built from the second package segment. "com.melvara" gives
     * "MEL" + "vara" = "MELvara". "com.ag3whatsapp" gives "AG3W" + "hatsApp". replace acts
     * only on the substring. A package with fewer than two segments, or a segment too short,
     * throws.
     */
    public static String AppNameSettings() {
        // The four suffix tests and the exact-package test run before developer is read, so they
        // win for any developer value.
        if(Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return Gold.getString("wa_gold");
        } else if(Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return Gold.getString("wa_red");
        } else if(Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return Gold.getString("wa_plus");
        } else if(Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return Gold.getString("wa_black");
        } else if(Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {
            return Gold.getString("wa");
        } else if(developer.contains("dara")) {
            if(Gold.GBWA1().endsWith(".melvara") || Gold.GBWA1().endsWith(".erwhatsapp")) {
                String[] segments = Gold.GBWA1().split("\\.");
                String firstChar = String.valueOf(segments[1].charAt(0)).toUpperCase();
                String secondChar = String.valueOf(segments[1].charAt(1)).toUpperCase();
                String thirdChar = String.valueOf(segments[1].charAt(2)).toUpperCase();
                return firstChar + secondChar + thirdChar + segments[1].substring(3)
                        .replace("app", "App");
            } else if(Gold.GBWA1().endsWith(".yowhatsapp2")) {
                // Reuses insideMedia, so for this suffix the display name equals the media folder
                // name.
                return insideMedia();
            } else if(Gold.GBWA1().endsWith(".ag3whatsapp")) {
                // Same capitalisation as above but over four characters, so "ag3whatsapp" keeps
                // its digit and raises the fourth letter: "AG3W" followed by "hatsApp".
                String[] segments = Gold.GBWA1().split("\\.");
                String firstChar = String.valueOf(segments[1].charAt(0)).toUpperCase();
                String secondChar = String.valueOf(segments[1].charAt(1)).toUpperCase();
                String thirdChar = String.valueOf(segments[1].charAt(2)).toUpperCase();
                String fourthChar = String.valueOf(segments[1].charAt(3)).toUpperCase();
                return firstChar + secondChar + thirdChar + fourthChar + segments[1].substring(4)
                        .replace("app", "App");
            } else {
                return "WhatsApp";
            }
        } else {
            return "WhatsApp";
        }
    }

    /**
     * A private preferences file whose name is fixed for every package.
     */
    public static SharedPreferences startup_prefs() {
        return Gold.getContext().getSharedPreferences("startup_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The name is built from the package, e.g. com.melvara gives "com.melvara_preferences_light".
     */
    public static SharedPreferences stockPrefsLight() {
        return Gold.getContext().getSharedPreferences(Gold.getContext().getPackageName() + "_preferences_light", Context.MODE_PRIVATE);
    }

    /**
     * Reverses the characters, e.g. "abc" gives "cba". A null argument is appended as the text
     * "null" and comes back reversed.
     */
    public static String fe(String s) {
        return new StringBuilder().append(s).reverse().toString();
    }

    /**
     * Only the first two developer tests can change the starting name. Each chooses by
     * Gold.getLanguage(): true keeps the starting name and false picks a second name. In the final
     * branch both outcomes equal the starting value. The first test checks developer for the same
     * text as the starting value.
     */
    public static String modBy() {
        String modBy = "Noam Veltri";
        if (developer.contains("Noam Veltri")) {
            if (Gold.getLanguage()) {
                modBy = "Noam Veltri";
            } else {
                modBy = "Dara";
            }
        } else if (developer.contains("lumo")) {
            if (Gold.getLanguage()) {
                modBy = "Noam Veltri";
            } else {
                modBy = "Lumo";
            }
        } else {
            if (Gold.getLanguage()) {
                modBy = "Noam Veltri";
            } else {
                modBy = "Noam Veltri";
            }
        }
        return modBy;
    }

    /**
     * All three branches return "KQThemes"; getThemesFolderPath builds on this name.
     */
    public static String themesFolderName() {
        if (developer.contains("dara")) {
            return "KQThemes";
        } else if (developer.contains("lumo")) {
            return "KQThemes";
        } else {
            return "KQThemes";
        }
    }

    /**
     * Joins the "Dara_Frinds" string resource directly, with no separator, to the result of
     * Gold.c5 for the current context.
     */
    public static String downloadMsg() {
        return Gold.getString("Dara_Frinds")+Gold.c5(Gold.getContext());
    }
}
