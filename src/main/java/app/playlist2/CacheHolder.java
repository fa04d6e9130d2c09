/*
 * Keeps one static XmltvDateFormat, built with argument 2, shared by all users as pool.
 */
package app.playlist2;

public abstract class CacheHolder {
    public static final XmltvDateFormat pool = new XmltvDateFormat(2);
}
