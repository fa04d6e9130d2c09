package device

/** The programme font mode of the retro theme, as the forms watch it. */
typealias DeviceState = theme.ProgramFontMode
