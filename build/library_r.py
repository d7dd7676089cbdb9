"""Writes each library's R class: the symbols of its own R.txt, with the final ids of the app's R.txt.
Usage: library_r.py <final R.txt> <out dir> <package>:<library R.txt> ..."""
import os, sys

final = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.strip().split(' ', 3)
    final[(typ, name)] = (kind, value)

for arg in sys.argv[3:]:
    pkg, rtxt = arg.split(':', 1)
    types = {}
    for line in open(rtxt):
        parts = line.strip().split(' ', 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in final:
            continue
        kind, value = final[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append((kind, parts[2], value))
    out = os.path.join(sys.argv[2], *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, entries in types.items():
            f.write(f'  public static final class {typ} {{\n')
            for kind, name, value in entries:
                if kind == 'int[]':
                    f.write(f'    public static final int[] {name} = {{ {value.strip("{} ")} }};\n')
                else:
                    f.write(f'    public static final int {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
