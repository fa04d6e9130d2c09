package app.ui2

/** The error states that MainActivity's start-up emitters put into its status line. */
sealed class UiState {
    class Error(val message: String) : UiState()

    class ChannelsError(val message: String) : UiState()
}
