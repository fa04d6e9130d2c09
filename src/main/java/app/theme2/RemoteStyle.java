/*
 * Describes one style offered for download: its id, version, size in bytes, sha256, download URL,
 * background and loading file names, and LoadingPresentation. These are held as an immutable value
 * whose equality, hash and text cover all eight fields.
 */
package app.theme2;

import E4.k_2;

import app.theme.LoadingPresentation;

import o0.D_2;

public final /* data */ class RemoteStyle {
    public final long bytes;
    public final String downloadUrl;
    public final String backgroundFileName;
    public final String loadingFileName;
    public final LoadingPresentation loadingPresentation;
    public final String id;
    public final String sha256;
    public final int version;

    public RemoteStyle(String id, int version, long bytes, String sha256, String downloadUrl, String backgroundFileName, String loadingFileName, LoadingPresentation loadingPresentation) {
        k_2.f("loadingPresentation", loadingPresentation);
        this.id = id;
        this.version = version;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.downloadUrl = downloadUrl;
        this.backgroundFileName = backgroundFileName;
        this.loadingFileName = loadingFileName;
        this.loadingPresentation = loadingPresentation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteStyle)) {
            return false;
        }
        RemoteStyle remoteStyle = (RemoteStyle) obj;
        // All eight fields must match; loadingPresentation is compared by identity with == rather
        // than by its equals.
        if (!k_2.a(this.id, remoteStyle.id)) {
            return false;
        }
        if (this.version != remoteStyle.version) {
            return false;
        }
        if (this.bytes != remoteStyle.bytes) {
            return false;
        }
        if (!k_2.a(this.sha256, remoteStyle.sha256)) {
            return false;
        }
        if (!k_2.a(this.downloadUrl, remoteStyle.downloadUrl)) {
            return false;
        }
        if (!k_2.a(this.backgroundFileName, remoteStyle.backgroundFileName)) {
            return false;
        }
        if (!k_2.a(this.loadingFileName, remoteStyle.loadingFileName)) {
            return false;
        }
        return this.loadingPresentation == remoteStyle.loadingPresentation;
    }

    public final int hashCode() {
        // id.hashCode is called directly, so hashing a RemoteStyle needs a non-null id; version is
        // mixed in with the usual times-31 step.
        int hash = ((this.id.hashCode() * 31) + this.version) * 31;
        long bytes = this.bytes;
        // The long size is folded to an int by XOR-ing its high and low halves, as Long.hashCode
        // does: for bytes 0x100000001 both halves are 1, so the fold gives 0. The four strings
        // then follow through D_2.s in field order.
        int combined = D_2.s(D_2.s(D_2.s(D_2.s((hash + ((int) (bytes ^ (bytes >>> 32)))) * 31, 31, this.sha256), 31, this.downloadUrl), 31, this.backgroundFileName), 31, this.loadingFileName);
        LoadingPresentation loadingPresentation = this.loadingPresentation;
        // loadingPresentation's hash is added rather than multiplied in, and calling it directly
        // requires a non-null value.
        return loadingPresentation.hashCode() + combined;
    }

    public final String toString() {
        // Prints the fields in constructor order, from id through loadingPresentation.
        return "RemoteStyle(id=" + this.id + ", version=" + this.version + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ", downloadUrl=" + this.downloadUrl + ", backgroundFileName=" + this.backgroundFileName + ", loadingFileName=" + this.loadingFileName + ", loadingPresentation=" + this.loadingPresentation + ")";
    }
}
