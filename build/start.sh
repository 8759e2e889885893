#!/usr/bin/env bash
# The start: builds, starts stubs/server (HTTP 8080, IM 8081), runs the app in Robolectric from the
# manifest's launcher, prints each screen it reaches and writes its PNG as target/start-N-Screen.png.
# With a phone number (bash build/start.sh 13800000000) that user has a circle on the backend and signs in.
set -eu
cd "$(dirname "$0")/.."
mkdir -p target/server
javac -d target/server $(find stubs/server -name '*.java')
java -cp target/server stubserver.StubServer 8080 8081 > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false -Dstart.phone="${1:-}"
