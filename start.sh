#!/usr/bin/env bash
# The program's start: MainActivity under Robolectric as the system would start it; prints what the
# screen shows and writes the window to app/target/screen.png. Build first with `bash build.sh`.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -ntp -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false "$@"
