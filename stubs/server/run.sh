#!/bin/sh
# Stand-in backend: compiles stubs/server/java into target/stubserver and runs it.
# Usage (from anywhere): sh stubs/server/run.sh [port] [data.json]   (port defaults to 8080)
set -e
cd "$(dirname "$0")/../.."
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar"
mkdir -p target/stubserver
javac -nowarn -d target/stubserver -cp "$GSON" stubs/server/java/stubserver/*.java
exec java -cp "target/stubserver:$GSON" stubserver.StubServer "${1:-8080}" ${2:+"$2"}
