/*
 * Reduces a title to an upper-case key, using its group text to recognise leading pieces that can
 * be dropped. Results live in a shared access-ordered LruMap keyed by an IndexKey of title, group
 * and article flag, checked before any work and filled after it. The work builds candidate parts
 * from the group, replaces whitespace runs in the title with single spaces, then removes one
 * leading piece per pass until a pass changes nothing. A closing check may restore the original
 * title, a leading article can be removed, and the text is upper-cased.
 */
package app.playlist2;

import M4.Regex;
import M4.s_2;

import app.util.AppUtilsKt;

import app.ondemand.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import E4.Intrinsics;

public abstract class TitleNormalizer {
    public static final Regex WHITESPACE = new Regex("\\s+");
    public static final Regex BRACKET_PREFIX = new Regex("^\\[[^]\\r\\n]+]\\s*");
    public static final Regex ARTICLE_PREFIX = new Regex(0, "^(the|an|a)\\s+");
    public static final Regex SEPARATOR = new Regex("\\s*(?:[|:]|\\s[-\u2013\u2014]\\s)\\s*");
    public static final Regex QUALITY_PREFIX = new Regex(0, "^(?:24/7|4K|8K|UHD|FHD|HD|SD)(?:\\s*[|:]\\s*|\\s+)");
    /**
     * Codes in this set are removed even when followed only by a space, while other group parts
     * need a separator after them; candidates are compared upper-cased.
     */
    public static final Set COUNTRY_CODES = r4.B_2.p(new String[]{"USA", "US", "UK", "CA", "CAN", "AU", "EN", "FR", "DE", "ES", "IT", "NL", "24/7", "4K", "8K", "UHD", "FHD", "HD", "SD"});
    /**
     * Kind 0 caps the map at 4096 entries; true selects access order, so eviction drops the least
     * recently used title.
     */
    public static final LruMap cache = new LruMap(256, 0.75f, true, 0);

    // Repeatedly strips group, bracket, country and quality prefixes from the title; the upper-cased result is cached per key.
    public static final String normalizeTitle(String str, String str2, boolean z) {
        Intrinsics.f("title", str);
        IndexKey indexKey = new IndexKey(str, str2, z);
        LruMap lruMap = cache;
        String str3;
        // Access-ordered reads reorder the map, so even get needs the lock; the lock is released
        // during computation, so concurrent misses for one key may each compute and put.
        synchronized (lruMap) {
            str3 = (String) lruMap.get(indexKey);
        }
        if (str3 != null) {
            return str3;
        }
        if (str2 == null) {
            str2 = "";
        }
        // Candidate parts are built from the group text and its SEPARATOR pieces; a null group
        // counts as empty text.
        ArrayList arrayListF0 = r4.m_2.f0(r.m_2.o(str2), SEPARATOR.d(str2));
        ArrayList arrayList = new ArrayList(r4.o_2.F(arrayListF0, 10));
        Iterator it = arrayListF0.iterator();
        while (it.hasNext()) {
            String strS0 = M4.k_2.S0((String) it.next()).toString();
            Intrinsics.f("<this>", strS0);
            // Parts of two or more characters passing the "[" and "]" checks lose their first and
            // last character.
            if (strS0.length() >= 2 && M4.k_2.I0(strS0, "[") && M4.k_2.n0(strS0, "]")) {
                strS0 = strS0.substring(1, strS0.length() - 1);
                Intrinsics.e("substring(...)", strS0);
            }
            arrayList.add(strS0);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        // Candidates are tried in the order SortComparator(5) gives, and the first one accepted
        // wins.
        Iterable iterableJ0 = r4.m_2.j0(arrayList2, new SortComparator(5));
        String strTrimmed = M4.k_2.S0(str).toString();
        Intrinsics.f("input", strTrimmed);
        String str4 = WHITESPACE.u.matcher(strTrimmed).replaceAll(" ");
        Intrinsics.e("replaceAll(...)", str4);
        // Each pass removes at most one leading piece; the loop ends when a pass leaves the text
        // unchanged or the text is empty.
        while (str4.length() > 0) {
            kotlin.text.MatchResult eVarA = BRACKET_PREFIX.a(str4, 0);
            String strSubstring;
            if (eVarA != null) {
                // A match's range end is inclusive, so +1 starts after it: for "[VIP] News" the
                // pattern covers indices 0 to 5 and the rest begins at 6.
                strSubstring = str4.substring(eVarA.getRange().getLast() + 1);
                Intrinsics.e("substring(...)", strSubstring);
                strSubstring = M4.k_2.W0(strSubstring, ' ', '|', ':', '-');
            } else {
                Iterator it3 = iterableJ0.iterator();
                Object next2;
                while (true) {
                    if (!it3.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it3.next();
                    String str5 = (String) next2;
                    // A candidate must pass the s_2.f0 test and be shorter than the text, so a
                    // title equal to a group part is not emptied by it.
                    if (!s_2.f0(str4, str5, true) || str4.length() <= str5.length()) {
                        continue;
                    }
                    String strSubstring2 = str4.substring(str5.length());
                    Intrinsics.e("substring(...)", strSubstring2);
                    Character chP0 = M4.k_2.p0(M4.k_2.V0(strSubstring2).toString());
                    // A candidate whose remaining text passes the check against "|:-–—" is taken
                    // at once, whatever its value.
                    if (chP0 != null && M4.k_2.i0("|:-\u2013\u2014", chP0.charValue())) {
                        break;
                    }
                    // Without a separator, a candidate needs the next character to pass
                    // isWhitespaceOrSpace and its upper-case form to be in COUNTRY_CODES.
                    if (!AppUtilsKt.isWhitespaceOrSpace(str4.charAt(str5.length()))) {
                        continue;
                    }
                    Locale locale = Locale.ROOT;
                    Intrinsics.e("ROOT", locale);
                    String strUpperCase = str5.toUpperCase(locale);
                    Intrinsics.e("toUpperCase(...)", strUpperCase);
                    if (COUNTRY_CODES.contains(strUpperCase)) {
                        break;
                    }
                }
                String str6 = (String) next2;
                if (str6 != null) {
                    strSubstring = str4.substring(str6.length());
                    Intrinsics.e("substring(...)", strSubstring);
                    strSubstring = M4.k_2.W0(strSubstring, ' ', '|', ':', '-', '\u2013', '\u2014');
                } else {
                    String str7 = "";
                    // Fallbacks when no candidate fits: QUALITY_PREFIX first, then the text before
                    // the '|' lookup if it is a listed code, then a two- or three-letter capital
                    // group.
                    kotlin.text.MatchResult eVarA2 = QUALITY_PREFIX.a(str4, 0);
                    int iT0 = M4.k_2.t0(str4, '|', 0, false, 6);
                    // Only a positive index fills str7; otherwise it stays empty, which is neither
                    // a listed code nor 2 to 3 long, so nothing is cut.
                    if (iT0 > 0) {
                        str7 = str4.substring(0, iT0);
                        Intrinsics.e("substring(...)", str7);
                        str7 = M4.k_2.S0(str7).toString();
                    }
                    String strN = str4;
                    if (eVarA2 != null) {
                        strN = str4.substring(eVarA2.getRange().getLast() + 1);
                        Intrinsics.e("substring(...)", strN);
                        strN = M4.k_2.V0(strN).toString();
                    } else {
                        Locale locale2 = Locale.ROOT;
                        Intrinsics.e("ROOT", locale2);
                        String strUpperCase2 = str7.toUpperCase(locale2);
                        Intrinsics.e("toUpperCase(...)", strUpperCase2);
                        if (COUNTRY_CODES.contains(strUpperCase2)) {
                            strN = str4.substring(iT0 + 1);
                            Intrinsics.e("substring(...)", strN);
                            strN = M4.k_2.V0(strN).toString();
                        } else {
                            int length = str7.length();
                            // A short all-uppercase group before '|' is treated as a prefix.
                            if (2 <= length && length < 4) {
                                int i = 0;
                                while (true) {
                                    if (i >= str7.length()) {
                                        strN = str4.substring(iT0 + 1);
                                        Intrinsics.e("substring(...)", strN);
                                        strN = M4.k_2.V0(strN).toString();
                                        break;
                                    }
                                    char cCharAt2 = str7.charAt(i);
                                    // '[' follows 'Z', so this stops at any character outside A to
                                    // Z: a str7 of "ESP" passes and cuts through the '|', while
                                    // "Esp" stops at 's'.
                                    if ('A' > cCharAt2 || cCharAt2 >= '[') {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        }
                    }
                    strSubstring = strN;
                }
            }
            if (Intrinsics.a(strSubstring, str4)) {
                str4 = strSubstring;
                break;
            }
            str4 = strSubstring;
        }
        // When this check on the stripped text passes, the original title, passed through S0, is
        // used instead.
        if (s_2.a0(str4)) {
            str4 = M4.k_2.S0(str).toString();
        }
        // Runs after prefix removal because ARTICLE_PREFIX is anchored with ^ and can only match
        // once earlier prefixes are gone.
        if (z) {
            Intrinsics.f("input", str4);
            str4 = ARTICLE_PREFIX.u.matcher(str4).replaceAll("");
            Intrinsics.e("replaceAll(...)", str4);
        }
        Locale locale3 = Locale.ROOT;
        Intrinsics.e("ROOT", locale3);
        // Locale.ROOT keeps the case mapping the same under every device locale, so cached keys
        // stay consistent.
        String strUpperCase3 = str4.toUpperCase(locale3);
        Intrinsics.e("toUpperCase(...)", strUpperCase3);
        LruMap lruMap2 = cache;
        synchronized (lruMap2) {
            lruMap2.put(indexKey, strUpperCase3);
        }
        return strUpperCase3;
    }
}
