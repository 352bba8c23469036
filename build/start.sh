#!/usr/bin/env bash
# Starts the program as a user meets it: the server stand-in (stubs/server) on this machine,
# then the launcher activity under Robolectric (src/test/java/.../start/AppStart.java), which
# prints the texts of each screen it reaches and saves a PNG of it in target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-18080}
mvn -B -q test-compile
java -cp "target/test-classes:$(cat target/compile-classpath.txt)" stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dddtb.args="-Dddtb.server=http://127.0.0.1:$PORT"
