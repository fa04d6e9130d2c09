#!/bin/sh
# Makes a key pair for 127.0.0.1 for the update and theme stand-ins (https on this machine) and a
# trust store holding its certificate, for the app's JVM of the run:
#   sh stubs/updates/make-cert.sh /tmp/stub-tls
#   java stubs/updates/UpdateStub.java stubs/updates/data 8443 /tmp/stub-tls/server.p12 changeit
#   ... -Djavax.net.ssl.trustStore=/tmp/stub-tls/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit
#       -Djavax.net.ssl.trustStoreType=PKCS12 -Dsluicebox.updates.baseUrl=https://127.0.0.1:8443
set -e
DIR=${1:-/tmp/stub-tls}
mkdir -p "$DIR"
rm -f "$DIR/server.p12" "$DIR/server.cer" "$DIR/trust.p12"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 7 -dname CN=127.0.0.1 \
  -ext san=ip:127.0.0.1 -storetype PKCS12 -keystore "$DIR/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/server.cer"
keytool -importcert -noprompt -alias stub -file "$DIR/server.cer" -storetype PKCS12 \
  -keystore "$DIR/trust.p12" -storepass changeit
echo "$DIR/server.p12 (key) and $DIR/trust.p12 (trust store), password changeit"
