#!/bin/bash
# usage (from the project root): bash tools/shrink.sh PREFIX...   (MVN may name another mvn command)
# Takes every left-out entry that starts with a PREFIX (e.g. src/main/java/com/calrivik/android/ui/home/)
# off the list, then compiles and puts back the files that fail (with every file that depends on them),
# round by round, until the build is green. The first round's log (the errors of your files) is kept in
# app/target/shrink-first.log; the list of what is still out is left-out.txt.
set -u
mkdir -p app/target && cp left-out.txt app/target/left-out.before
for p in "$@"; do
  python3 - "$p" <<'PY'
import sys
p = sys.argv[1]
ls = open('left-out.txt').read().splitlines(True)
open('left-out.txt', 'w').write(''.join(l for l in ls if l.startswith('#') or 'A.N piece' in l or not l.startswith(p)))
PY
done
python3 tools/deps_index.py . app/target/deps.json >/dev/null 2>&1 || { mkdir -p app/target; python3 tools/deps_index.py . app/target/deps.json; }
for i in $(seq 1 40); do
  rm -rf app/target/classes  # classes of files that left the build must not stand in for them
  ${MVN:-mvn} -B compile -pl app -am > app/target/shrink.log 2>&1
  [ $i = 1 ] && cp app/target/shrink.log app/target/shrink-first.log
  if grep -q "BUILD SUCCESS" app/target/shrink.log; then echo "green after $i round(s)"; grep "sources:" app/target/shrink.log; exit 0; fi
  n=$(grep "^\[ERROR\]" app/target/shrink.log | grep -c "target/sources/")
  if [ "$n" = 0 ]; then echo "build fails for another reason:"; grep ERROR app/target/shrink.log | head -20; exit 1; fi
  echo "round $i: $n error lines"; python3 tools/leftout.py . app/target/shrink.log | tail -1
done
