package app.guide

/** The guide's filter settings that the menus are opened with. */
class FilterConfig
