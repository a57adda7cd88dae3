#!/usr/bin/env python3
"""Lists the R.<type>.<name> of com.calrivik.android that files under the given paths use and that
neither src/main/res nor the libraries (last build's app/target/aapt/R.txt) define.
usage: tools/res_needs.py PATH...  -> lines 'type name'"""
import os, re, sys, glob

ROOT = 'src/main/java/com/calrivik/android/'
ref = re.compile(r'(?<![\w.])(?:com\.calrivik\.android\.)?R\.(\w+)\.(\w+)')
other = re.compile(r'\b(?:android|[a-z]\w*(?:\.[a-z]\w*)+)\.R\.\w+\.\w+')
need = set()
for p in sys.argv[1:]:
    files = [p] if os.path.isfile(p) else [f for e in ('kt', 'java') for f in glob.glob(p.rstrip('/') + '/**/*.' + e, recursive=True)]
    for f in files:
        if re.search(r'\.\d+\.(kt|java)$', f):
            continue
        s = open(f, errors='replace').read()
        if re.search(r'^import (?!com\.calrivik\.android\.R\b)[\w.]+\.R$', s, re.M) and 'import com.calrivik.android.R' not in s:
            continue  # uses another package's R
        s2 = other.sub('', s)
        for t, n in ref.findall(s2):
            need.add((t, n))

have = set()
rtxt = 'app/target/aapt/R.txt'
if os.path.exists(rtxt):
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            have.add((parts[1], parts[2]))
res = 'src/main/res'
for f in glob.glob(res + '/**/*.xml', recursive=True):
    s = open(f).read()
    for n in re.findall(r'@\+id/(\w+)', s):
        have.add(('id', n))
    for t, n in re.findall(r'<(string|color|dimen|style|bool|integer|attr|declare-styleable)\s+name="([\w.]+)"', s):
        have.add(({'declare-styleable': 'styleable'}.get(t, t), n.replace('.', '_')))
    for n in re.findall(r'<attr\s+name="(\w+)"', s):
        have.add(('attr', n))
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values':
        have.add((d, os.path.splitext(os.path.basename(f))[0]))
for f in glob.glob(res + '/*/*'):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values':
        have.add((d, os.path.basename(f).split('.')[0]))
for t, n in sorted(need):
    if (t, n) in have:
        continue
    if t == 'styleable':
        continue
    print(t, n)
