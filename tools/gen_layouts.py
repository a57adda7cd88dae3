#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for ViewBinding classes: the root of the binding's root type and
one child per view the binding looks up (right type, id), <include> for included bindings.
usage: tools/gen_layouts.py BindingClassName...   (from the checkout's root; existing files are kept)"""
import os, re, sys

SRC = 'src/main/java'
RES = 'src/main/res/layout'
BIND_DIRS = ['com/calrivik/android/databinding']
SCROLLS = {'ScrollView', 'androidx.core.widget.NestedScrollView', 'HorizontalScrollView'}
done = set()


def find_binding(name):
    for d in BIND_DIRS:
        p = os.path.join(SRC, d, name + '.java')
        if os.path.exists(p):
            return p
    return None


def tag_of(simple, imports):
    fq = imports.get(simple)
    if fq is None or fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
        return simple
    return fq


def parse(path):
    s = open(path).read()
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import ([\w.]+);', s, re.M)}
    layout = re.search(r'R\.layout\.(\w+)', s).group(1)
    root_type = re.search(r'\(\s*@NonNull ([\w.]+) rootView', s).group(1).split('.')[-1]
    merge = re.search(r'inflater\.inflate\(R\.layout\.\w+, parent\);', s) is not None
    views = []
    for m in re.finditer(r'id = R\.id\.(\w+);\s*\n(?:\s*//[^\n]*\n)*\s*([\w.]+) (\w+) = [^;]*\(rootView, id\);', s):
        vid, vtype, var = m.groups()
        vtype = vtype.split('.')[-1] if vtype.split('.')[-1] in imports else vtype
        inc = re.search(r'(\w+Binding) \w+ = \1\.bind\(' + var + r'\);', s)
        views.append((vid, vtype, inc.group(1) if inc else None))
    n = len(re.findall(r'id = R\.id\.\w+;', s))
    if n != len(views):
        print('WARN', path, n, len(views), file=sys.stderr)
    return layout, root_type, merge, views, imports


def gen(name):
    if name in done:
        return
    done.add(name)
    path = find_binding(name)
    if not path:
        print('no binding class:', name, file=sys.stderr)
        return
    layout, root_type, merge, views, imports = parse(path)
    out = os.path.join(RES, layout + '.xml')
    children = []
    for vid, vtype, inc in views:
        if inc:
            gen(inc)
            ip = find_binding(inc)
            il = parse(ip)[0] if ip else None
            children.append('<include\n        android:id="@+id/%s"\n        layout="@layout/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content" />' % (vid, il))
        else:
            t = tag_of(vtype, imports)
            children.append('<%s\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n        android:layout_height="wrap_content" />' % (t, vid))
    if os.path.exists(out):
        return
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto"'
    body = ''.join('\n\n    ' + c for c in children)
    if merge:
        xml = '<merge %s>%s\n</merge>\n' % (ns, body)
    else:
        rt = tag_of(root_type, imports)
        if rt in SCROLLS and children:
            body = '\n\n    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">' + body.replace('\n', '\n    ') + '\n    </LinearLayout>'
        xml = '<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="match_parent">%s\n</%s>\n' % (rt, ns, body, rt)
    open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    print('wrote', out)


for n in sys.argv[1:]:
    gen(n)
