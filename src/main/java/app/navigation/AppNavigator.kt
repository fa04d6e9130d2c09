package app.navigation

/** The app's navigation controller, as the screens and background collectors hold it. */
typealias AppNavigator = androidx.navigation.NavHostController
