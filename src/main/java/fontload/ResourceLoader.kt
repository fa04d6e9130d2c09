package fontload

/** Loads the typefaces of fonts; the typeface cache keeps results per font. */
interface ResourceLoader
