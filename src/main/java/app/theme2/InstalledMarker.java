/*
 * Holds the description of an installed style as an immutable value: version, sha256, background
 * and loading file names, and LoadingPresentation. Equality, hashing and text are all built from
 * these five fields.
 */
package app.theme2;

import E4.k_2;

import app.theme.LoadingPresentation;

import o0.D_2;

public final /* data */ class InstalledMarker {
    public final String backgroundFileName;
    public final String loadingFileName;
    public final LoadingPresentation loadingPresentation;
    public final String sha256;
    public final int version;

    public InstalledMarker(int version, String sha256, String backgroundFileName, String loadingFileName, LoadingPresentation loadingPresentation) {
        k_2.f("loadingPresentation", loadingPresentation);
        this.version = version;
        this.sha256 = sha256;
        this.backgroundFileName = backgroundFileName;
        this.loadingFileName = loadingFileName;
        this.loadingPresentation = loadingPresentation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledMarker)) {
            return false;
        }
        InstalledMarker installedMarker = (InstalledMarker) obj;
        if (this.version != installedMarker.version) {
            return false;
        }
        if (!k_2.a(this.sha256, installedMarker.sha256)) {
            return false;
        }
        if (!k_2.a(this.backgroundFileName, installedMarker.backgroundFileName)) {
            return false;
        }
        if (!k_2.a(this.loadingFileName, installedMarker.loadingFileName)) {
            return false;
        }
        // loadingPresentation is compared with ==, so two markers are equal only when they hold
        // the same instance.
        return this.loadingPresentation == installedMarker.loadingPresentation;
    }

    public final int hashCode() {
        // Starts from version times 31 and folds in each string through D_2.s in field order, then
        // adds loadingPresentation's hash last. It covers the same five fields as equals, so a
        // change to the fields that equals compares must be matched here. loadingPresentation's
        // hashCode is called directly, so it must be non-null.
        int hash = D_2.s(D_2.s(D_2.s(this.version * 31, 31, this.sha256), 31, this.backgroundFileName), 31, this.loadingFileName);
        LoadingPresentation loadingPresentation = this.loadingPresentation;
        return loadingPresentation.hashCode() + hash;
    }

    public final String toString() {
        // Prints the fields in constructor order, for example "InstalledMarker(version=2,
        // sha256=…, …)".
        return "InstalledMarker(version=" + this.version + ", sha256=" + this.sha256 + ", backgroundFileName=" + this.backgroundFileName + ", loadingFileName=" + this.loadingFileName + ", loadingPresentation=" + this.loadingPresentation + ")";
    }
}
